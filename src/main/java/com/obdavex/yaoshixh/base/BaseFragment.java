/*
 * Base fragment that binds ButterKnife fields once its view exists and offers the same blocking
 * wait dialog as BaseActivity. onCreateView only defers to Fragment, whose default returns no
 * view, so subclasses must inflate their own layout. Without a view, onViewCreated never runs and
 * no binding happens.
 */
package com.obdavex.yaoshixh.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.DialogUtils;

public class BaseFragment extends Fragment {
    protected Dialog showLoadDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, not in onCreateView, means fields are available only after the subclass
        // has returned its view.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    protected void showWaitDialog() {
        // Depends on getActivity, so it must be called while the fragment is attached; when
        // detached, the inflation fails with a null activity.
        if (showLoadDialog != null && showLoadDialog.isShowing()) {
            showLoadDialog.dismiss();
        }
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_login, null);
        showLoadDialog = DialogUtils.showProDialog(getActivity(), view);
        LinearLayout logindialog_view = (LinearLayout) view.findViewById(R.id.logindialog_view);
        // A null listener still makes the panel clickable, so touches on it are absorbed.
        logindialog_view.setOnClickListener(null);
        showLoadDialog.show();
        showLoadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is swallowed, so only code that dismisses showLoadDialog can close
                // it; each call overwrites the field with the new dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

/*
 * Looks up the message list view on top of the title bar bindings, and clears it again on unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ActivityMessageActivity_ViewBinding<T extends ActivityMessageActivity> extends TitleBarActivity_ViewBinding<T> {

	public ActivityMessageActivity_ViewBinding(T target, Finder finder, Object source) {
		super(target, finder, source);

		target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// The target is captured first so its field can still be cleared after the superclass
		// unbinds.
		ActivityMessageActivity target = (ActivityMessageActivity) this.target;
		super.unbind();

		target.rvData = null;
	}

}

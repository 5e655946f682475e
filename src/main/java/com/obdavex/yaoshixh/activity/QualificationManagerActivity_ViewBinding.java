/*
 * Binds QualificationManagerActivity's thirteen view fields for Butter Knife. The constructor
 * first runs the parent binding, then looks up each id in source and assigns the typed view to the
 * matching field; unbind reverses this by nulling every field after the parent unbinds. Adding a
 * @BindView field to the activity needs a matching lookup and clear here.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

/**
 *     desc  : 资质管理
 */
public class QualificationManagerActivity_ViewBinding<T extends QualificationManagerActivity> extends TitleBarActivity_ViewBinding<T> {
    public QualificationManagerActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType fails when the id is missing or the view is not of the given
        // type; the quoted field name is what its error message reports.
        target.statueImage = finder.findRequiredViewAsType(source, R.id.qualification_status_iamge, "field 'statueImage'", ImageView.class);
        target.statusText = finder.findRequiredViewAsType(source, R.id.qualification_status_text, "field 'statusText'", TextView.class);
        target.statusResult1Text = finder.findRequiredViewAsType(source, R.id.qualification_status_result1, "field 'statusResult1Text'", TextView.class);
        target.statusResult2Text = finder.findRequiredViewAsType(source, R.id.qualification_status_result2, "field 'statusResult2Text'", TextView.class);
        target.usernameText = finder.findRequiredViewAsType(source, R.id.qualification_username, "field 'usernameText'", TextView.class);
        target.danweimingchengText = finder.findRequiredViewAsType(source, R.id.qualification_danweimingcheng, "field 'danweimingchengText'", TextView.class);
        target.addreesText = finder.findRequiredViewAsType(source, R.id.qualification_addrees, "field 'addreesText'", TextView.class);
        target.locationText = finder.findRequiredViewAsType(source, R.id.qualification_location, "field 'locationText'", TextView.class);
        target.suoshudanweiText = finder.findRequiredViewAsType(source, R.id.qualification_suoshudanwei, "field 'suoshudanweiText'", TextView.class);
        target.typeText = finder.findRequiredViewAsType(source, R.id.qualification_type, "field 'typeText'", TextView.class);
        target.linkmanText = finder.findRequiredViewAsType(source, R.id.qualification_linkman, "field 'linkmanText'", TextView.class);
        target.zuojiText = finder.findRequiredViewAsType(source, R.id.qualification_zuoji, "field 'zuojiText'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.qualification_recycleview, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so clearing these fields does not
        // depend on the parent leaving this.target set.
        T target = this.target;
        super.unbind();

        // Nulling the fields drops the activity's references to the views once unbind is called.
        target.statueImage = null;
        target.statusText = null;
        target.statusResult1Text = null;
        target.statusResult2Text = null;
        target.usernameText = null;
        target.danweimingchengText = null;
        target.addreesText = null;
        target.locationText = null;
        target.suoshudanweiText = null;
        target.typeText = null;
        target.linkmanText = null;
        target.zuojiText = null;
        target.recyclerView = null;
    }
}

/*
 * Fills FilterTimeActivity's eight buttons and labels from the layout after the TitleBarActivity
 * binding, and nulls them all on unbind. Each lookup uses findRequiredViewAsType, so a missing id
 * or a wrong view type fails when the activity binds, not later inside onClick.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class FilterTimeActivity_ViewBinding<T extends FilterTimeActivity> extends TitleBarActivity_ViewBinding<T> {
  public FilterTimeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The quoted field name is used only in the error message when the view cannot be found or
    // cast.
    target.todayButton = finder.findRequiredViewAsType(source, R.id.filtertime_today, "field 'todayButton'", Button.class);
    target.weekButton = finder.findRequiredViewAsType(source, R.id.filtertime_week, "field 'weekButton'", Button.class);
    target.mouthButton = finder.findRequiredViewAsType(source, R.id.filtertime_mouth, "field 'mouthButton'", Button.class);
    target.startText = finder.findRequiredViewAsType(source, R.id.filtertime_starttime_text, "field 'startText'", TextView.class);
    target.endText = finder.findRequiredViewAsType(source, R.id.filtertime_endtime_text, "field 'endText'", TextView.class);
    target.startButton = finder.findRequiredViewAsType(source, R.id.filtertime_starttime_button, "field 'startButton'", Button.class);
    target.endButton = finder.findRequiredViewAsType(source, R.id.filtertime_endtime_button, "field 'endButton'", Button.class);
    target.resertButton = finder.findRequiredViewAsType(source, R.id.filtertime_chongzhi, "field 'resertButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Target is read before super.unbind so the fields below can still be cleared after the base
    // unbind runs.
    T target = this.target;
    super.unbind();

    // Dropping the view references lets the views be collected once the activity is unbound.
    target.todayButton = null;
    target.weekButton = null;
    target.mouthButton = null;
    target.startText = null;
    target.endText = null;
    target.startButton = null;
    target.endButton = null;
    target.resertButton = null;
  }
}

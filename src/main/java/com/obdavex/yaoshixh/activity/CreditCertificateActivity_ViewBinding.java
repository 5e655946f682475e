/*
 * Finds each credit-certificate view by id and assigns it to the matching
 * CreditCertificateActivity field once the superclass has bound the title-bar views. unbind sets
 * those fields back to null. Every lookup is required, so a missing id or a wrong view type throws
 * during construction instead of leaving a field null for the activity's callbacks to hit later.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class CreditCertificateActivity_ViewBinding<T extends CreditCertificateActivity> extends TitleBarActivity_ViewBinding<T> {
  public CreditCertificateActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.nameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.IDTv = finder.findRequiredViewAsType(source, R.id.ID_tv, "field 'IDTv'", TextView.class);
    target.totalScoreTv = finder.findRequiredViewAsType(source, R.id.total_score_tv, "field 'totalScoreTv'", TextView.class);
    target.majorTotalScoreTv = finder.findRequiredViewAsType(source, R.id.major_total_score_tv, "field 'majorTotalScoreTv'", TextView.class);
    target.selfStudyTotalScoreTv = finder.findRequiredViewAsType(source, R.id.self_study_total_score_tv, "field 'selfStudyTotalScoreTv'", TextView.class);
    target.publicDemandTotalScoreTv = finder.findRequiredViewAsType(source, R.id.public_demand_total_score_tv, "field 'publicDemandTotalScoreTv'", TextView.class);
    target.holidayFreeTotalScoreTv = finder.findRequiredViewAsType(source, R.id.holiday_free_total_score_tv, "field 'holidayFreeTotalScoreTv'", TextView.class);
    // dateLl is bound as a LinearLayout because the activity only attaches the year-picker click
    // listener to it. dateTv carries the year text.
    target.dateLl = finder.findRequiredViewAsType(source, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    target.dateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    // downloadTv is both clicked and restyled, and the activity enables or disables it from the
    // flag in each credit-count response.
    target.downloadTv = finder.findRequiredViewAsType(source, R.id.download_tv, "field 'downloadTv'", TextView.class);
    target.scoreDescriptionTv = finder.findRequiredViewAsType(source, R.id.score_description_tv, "field 'scoreDescriptionTv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is kept in a local so these fields can still be cleared after the superclass
    // unbind has finished.
    super.unbind();

    target.nameTv = null;
    target.IDTv = null;
    target.totalScoreTv = null;
    target.majorTotalScoreTv = null;
    target.selfStudyTotalScoreTv = null;
    target.publicDemandTotalScoreTv = null;
    target.holidayFreeTotalScoreTv = null;
    target.dateLl = null;
    target.dateTv = null;
    target.downloadTv = null;
    target.scoreDescriptionTv = null;
  }
}

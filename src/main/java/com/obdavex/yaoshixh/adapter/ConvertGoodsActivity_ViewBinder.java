/*
 * Connects ConvertGoodsActivity to ButterKnife: bind returns a ConvertGoodsActivity_ViewBinding
 * that fills the activity's views from the given source.
 */
package com.obdavex.yaoshixh.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConvertGoodsActivity_ViewBinder implements ViewBinder<ConvertGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, ConvertGoodsActivity target, Object source) {
    return new ConvertGoodsActivity_ViewBinding<>(target, finder, source);
  }
}

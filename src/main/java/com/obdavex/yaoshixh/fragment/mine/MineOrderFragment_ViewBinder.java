/*
 * Hands ButterKnife a MineOrderFragment_ViewBinding for the target, passing the finder and source
 * through unchanged.
 */
package com.obdavex.yaoshixh.fragment.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineOrderFragment_ViewBinder implements ViewBinder<MineOrderFragment> {
    @Override
    public Unbinder bind(Finder finder, MineOrderFragment target, Object source) {
        return new MineOrderFragment_ViewBinding<>(target, finder, source);
    }
}

/*
 * Butter Knife entry point that builds a QualificationManagerActivity_ViewBinding for the activity
 * and source; the returned Unbinder releases the bound views.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 *     desc  : 资质管理
 */
public final class QualificationManagerActivity_ViewBinder implements ViewBinder<QualificationManagerActivity> {
    @Override
    public Unbinder bind(Finder finder, QualificationManagerActivity target, Object source) {
        return new QualificationManagerActivity_ViewBinding<>(target, finder, source);
    }
}

package com.obdavex.yaoshixh;

import android.support.v4.app.Fragment;
import android.view.View;

import com.obdavex.yaoshixh.fragment.AllGoodsFragment;
import com.obdavex.yaoshixh.fragment.HomeFragment;
import com.obdavex.yaoshixh.fragment.HomeFragment1;
import com.obdavex.yaoshixh.fragment.MineFragment;
import com.obdavex.yaoshixh.fragment.ShoppingCarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainTest extends TestSupport {

    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        login("13800138000", "123456");  // the training and mine tabs ask the replacement as the user
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(main) != null);
        assertTrue(shown(main) instanceof HomeFragment1);
        assertEquals(View.GONE, main.findViewById(R.id.main_tab_daka).getVisibility());
        main.findViewById(R.id.main_tab_goods).performClick();
        waitFor(() -> shown(main) instanceof AllGoodsFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_tab_cart).getVisibility());
        main.findViewById(R.id.main_tab_cart).performClick();
        waitFor(() -> shown(main) instanceof ShoppingCarFragment);
        main.findViewById(R.id.main_tab_training).performClick();
        waitFor(() -> shown(main) instanceof HomeFragment);
        main.findViewById(R.id.main_tab_mine).performClick();
        waitFor(() -> shown(main) instanceof MineFragment);
        main.findViewById(R.id.main_tab_mall).performClick();
        waitFor(() -> shown(main) instanceof HomeFragment1);
    }
}

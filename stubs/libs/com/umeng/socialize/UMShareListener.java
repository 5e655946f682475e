// Plain stand-in for Umeng share's UMShareListener: only used as ShareAction.setCallback's type.
package com.umeng.socialize;

public interface UMShareListener {
}

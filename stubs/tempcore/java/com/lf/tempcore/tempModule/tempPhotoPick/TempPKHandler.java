// Stand-in for the maker's base library com.lf.tempcore (not available): receiver of a photo pick.
package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.net.Uri;

public interface TempPKHandler {
    /** uri 是 file:// 的本地图片文件 */
    void onSucceed(Uri uri);

    void onCancel();

    void onFailed(String message);

    TempPKParams getPkParams();

    Activity getContext();
}

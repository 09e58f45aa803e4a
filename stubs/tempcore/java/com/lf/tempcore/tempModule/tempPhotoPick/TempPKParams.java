// Stand-in for the maker's base library com.lf.tempcore (not available): options of a photo pick.
package com.lf.tempcore.tempModule.tempPhotoPick;

import android.net.Uri;

public class TempPKParams {
    /** 交给 handler 前先压缩 */
    public boolean compress;
    /** 拍照输出 / 最后交出的图片文件 (file://), 由 TempPKHelper 填写 */
    public Uri uri;
}

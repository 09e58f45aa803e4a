// Stand-in for the maker's base library com.lf.tempcore (not available): base view contract of the app's MVP views.
package com.lf.tempcore.tempModule.tempMVPCommI;

public interface TempViewI {
    void setTitle(String title);

    void showPro();

    void dismissPro();

    void toast(String msg);

    void showConntectError();
}

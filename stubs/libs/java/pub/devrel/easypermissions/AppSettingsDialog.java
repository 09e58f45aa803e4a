// Stand-in for pub.devrel.easypermissions.AppSettingsDialog (pre-1.0 API, not served by a registry): a dialog leading to the app's settings screen.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    private final Builder mBuilder;

    private AppSettingsDialog(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        final Context context = mBuilder.mContext;
        new AlertDialog.Builder(context)
                .setTitle(mBuilder.mTitle)
                .setMessage(mBuilder.mRationale)
                .setCancelable(false)
                .setPositiveButton(mBuilder.mPositive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityForResult(intent, mBuilder.mRequestCode);
                        } else {
                            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                })
                .setNegativeButton(mBuilder.mNegative, mBuilder.mNegativeListener)
                .show();
    }

    public static class Builder {
        private final Context mContext;
        private final String mRationale;
        private String mTitle = "Permissions Required";
        private String mPositive = "Settings";
        private String mNegative = "Cancel";
        private DialogInterface.OnClickListener mNegativeListener;
        private int mRequestCode = 16061;

        /** activityOrContext: 显示对话框并打开设置页的 Activity */
        public Builder(Object activityOrContext, String rationale) {
            // Casts straight to Context, so a Fragment here fails with ClassCastException; the
            // real Builder also accepts a Fragment and starts the settings screen from it for a
            // result.
            mContext = (Context) activityOrContext;
            mRationale = rationale;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setPositiveButton(String text) {
            mPositive = text;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegative = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}

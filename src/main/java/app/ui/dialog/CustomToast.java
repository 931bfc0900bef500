/*
 * Builds a centered, short toast whose custom layout shows a message and a success or failure
 * icon. Options are set on the Builder, then build inflates and fills the view; the caller shows
 * the returned toast.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lib.cooby.R;

public class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * Defaults to true, so without setSuccess the success icon is used.
         */
        private boolean success = true;
        private String message;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CustomToast build() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the layout root's own layout parameters are not
            // applied.
            View customView = inflater.inflate(R.layout.dialog_toast, null);
            CustomToast toast = new CustomToast(context);
            TextView toastTxt = customView.findViewById(R.id.t_text);
            ImageView imageView = customView.findViewById(R.id.t_image);

            // A null or empty message keeps whatever text the layout already defines.
            if (message != null && !message.isEmpty()) {
                toastTxt.setText(message);
            }

            if (success) {
                imageView.setImageResource(R.drawable.ic_success);
            } else {
                imageView.setImageResource(R.drawable.ic_failure);
            }

            toast.setView(customView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            return toast;
        }
    }
}

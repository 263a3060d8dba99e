// Small working replacement for RadioRealButtonGroup of co.ceryle's radio-real-button library (not
// served): a row holding RadioRealButtons as children; a click on one (also performClick) tells the
// listener which button at which position.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RadioRealButtonGroup extends LinearLayout {
    private OnClickedButtonListener onClickedButtonListener;

    public interface OnClickedButtonListener {
        void onClickedButton(RadioRealButton button, int position);
    }

    public RadioRealButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickedButtonListener(OnClickedButtonListener onClickedButtonListener) {
        this.onClickedButtonListener = onClickedButtonListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickedButtonListener != null) {
                        onClickedButtonListener.onClickedButton((RadioRealButton) view, position);
                    }
                }
            });
        }
    }
}

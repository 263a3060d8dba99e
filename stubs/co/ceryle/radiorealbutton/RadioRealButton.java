// Small working replacement for RadioRealButton of co.ceryle's radio-real-button library (not
// served): a button of a RadioRealButtonGroup that shows its drawable beside its text.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RadioRealButton extends Button {
    public RadioRealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(int drawableRes) {
        setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}

/*
 * Serves three accessibility properties from one ViewProperty subclass: getValue, setValue and
 * valuesDiffer each switch on kind and call the matching ViewApi28 getter or setter. The
 * constructor passes 0 to the superclass, then sets the inherited id, type, index and mask fields
 * itself.
 */
package app.insets;

import android.text.TextUtils;
import android.view.View;

import app.view.ViewProperty;

public final class ViewPropertyAccessor extends ViewProperty
{
    // Selects the wrapped property: 0 and default hold a Boolean, 1 holds a CharSequence
    public final int kind;

    public ViewPropertyAccessor(int id, Class type, int index, int mask, int kind)
    {
        super(0);
        this.kind = kind;
        this.id = id;
        this.type = type;
        this.index = index;
        this.mask = mask;
    }

    @Override
    public final Object getValue(View view)
    {
        switch (kind)
        {
            case 0:
                return ViewApi28.isScreenReaderFocusable(view);
            case 1:
                return ViewApi28.getAccessibilityPaneTitle(view);
            default:
                // Any kind other than 0 or 1, including negatives, falls through to the heading
                // flag.
                return ViewApi28.isAccessibilityHeading(view);
        }
    }

    @Override
    public final void setValue(View view, Object value)
    {
        switch (kind)
        {
            case 0:
                ViewApi28.setScreenReaderFocusable(view, (Boolean) value);
                break;
            case 1:
                ViewApi28.setAccessibilityPaneTitle(view, (CharSequence) value);
                break;
            default:
                ViewApi28.setAccessibilityHeading(view, (Boolean) value);
                break;
        }
    }

    @Override
    public final boolean valuesDiffer(Object first, Object second)
    {
        switch (kind)
        {
            case 0:
            {
                Boolean firstFlag = (Boolean)first;
                Boolean secondFlag = (Boolean)second;
                // Null counts as false, so null against Boolean.FALSE reports no difference, while
                // null against Boolean.TRUE does.
                return !((firstFlag != null && firstFlag) == (secondFlag != null && secondFlag));
            }

            case 1:
                // TextUtils.equals compares content rather than identity, and two nulls count as
                // equal.
                return !TextUtils.equals((CharSequence)first, (CharSequence)second);

            default:
            {
                Boolean firstFlag = (Boolean)first;
                Boolean secondFlag = (Boolean)second;
                return !((firstFlag != null && firstFlag) == (secondFlag != null && secondFlag));
            }
        }
    }
}

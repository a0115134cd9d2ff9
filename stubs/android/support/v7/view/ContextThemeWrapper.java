// Empty stand-in for the old support library class that the video player checks for.
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Only wraps base, with no theme, unlike the support library class.
 */
public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}

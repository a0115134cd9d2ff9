// Empty stand-in for the old support library class that the video player checks for.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the support library class.
 */
public abstract class AppCompatActivity extends Activity {
}

// Stand-in for androidx.appcompat's AppCompatActivity: the host's plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}

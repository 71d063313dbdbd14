package me.welrenor.xposed.autodaily.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.DataOutputStream;
import java.io.File;
import java.util.Objects;

import me.welrenor.xposed.autodaily.R;
import me.welrenor.xposed.autodaily.application.MyApplication;
import me.welrenor.xposed.autodaily.config.AppConfigProvider;
import me.welrenor.xposed.autodaily.hook.utils.HookLogger;

import support.lib.core.base.utils.AssetReader;
import support.lib.core.base.utils.ConfigStore;
import support.lib.core.base.utils.FileUtils;

import de.psdev.licensesdialog.LicensesDialogFragment;
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

import io.noties.markwon.Markwon;

import static support.lib.core.base.StringDecoder.decode;

public class SettingActivity extends AppCompatActivity implements AppConfigProvider, CompoundButton.OnCheckedChangeListener {

    private final static String TAG = SettingActivity.class.getCanonicalName();

    private void showNotices() {
        Notices notices = new Notices();

        Notice notice0 = new Notice(decode(""), decode(""), decode(""), new ApacheSoftwareLicense20());
        Notice notice1 = new Notice(decode(""), decode(""), decode(""), new ApacheSoftwareLicense20());
        Notice notice2 = new Notice(decode(""), decode(""), decode(""), new ApacheSoftwareLicense20());
        Notice notice3 = new Notice(decode(""), decode(""), decode(""), new ApacheSoftwareLicense20());
        Notice notice4 = new Notice(decode(""), decode(""), decode(""), new ApacheSoftwareLicense20());

        notices.addNotice(notice0);
        notices.addNotice(notice1);
        notices.addNotice(notice2);
        notices.addNotice(notice3);
        notices.addNotice(notice4);

        LicensesDialogFragment.Builder builder = new LicensesDialogFragment.Builder(this);
        builder.setNotices(notices);
        builder.build().show(getSupportFragmentManager(), decode(""));
    }

    private boolean isComponentEnabled() {
        boolean enabled = false;
        try {
            int state = getPackageManager().getComponentEnabledSetting(getAliasComponent());
            if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED || state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                enabled = true;
            }
        } catch (Exception e) {
        }
        return enabled;
    }

    // Component of the alias declared for this activity
    private ComponentName getAliasComponent() {
        return new ComponentName(this, SettingActivity.class.getName() + decode(""));
    }

    private void openLocalPage(String file) {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        File rule = FileUtils.getFile(MyApplication.getContext(), file);
        String url = decode("") + Objects.requireNonNull(rule).getAbsolutePath();
        intent.putExtra(decode(""), file);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private boolean isRooted() {
        Process process = null;
        DataOutputStream outputStream = null;
        try {
            process = Runtime.getRuntime().exec(decode(""));
            outputStream = new DataOutputStream(process.getOutputStream());
            outputStream.writeBytes(decode(""));
            outputStream.writeBytes(decode(""));
            outputStream.flush();
            int value = process.waitFor();
            if (0 == value) {
                startActivity(getPackageManager().getLaunchIntentForPackage(decode("")));
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                process.destroy();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        String tag = (String) button.getTag();
        ConfigStore.putBoolean(tag, isChecked);
        HookLogger.log(decode("") + isChecked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Intent intent = getIntent();
        String flag = intent.getStringExtra(decode(""));
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals(decode(""))) {
                showNotices();
            } else if (flag.equals(decode(""))) {
                openLocalPage(decode(""));
            } else if (flag.equals(decode(""))) {
                openLocalPage(decode(""));
            }
        }

        TextView tv_readme = findViewById(R.id.readme);
        Markwon.create(this).setMarkdown(tv_readme, AssetReader.readText(this, decode("")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 1, decode(""));
        menu.add(0, 0, 2, decode(""));
        menu.add(0, 0, 3, decode(""));
        menu.add(0, 0, 4, decode(""));
        menu.add(0, 0, 5, (isComponentEnabled() ? decode("") : decode("")) + decode(""));

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getOrder()) {
            case 1: {
                new Thread(() -> {
                    boolean rooted = isRooted();
                    runOnUiThread(() -> {
                        if (rooted) {
                            Toast.makeText(MyApplication.getContext(), decode(""), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyApplication.getContext(), decode(""), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(decode(""));
                            Uri uri = Uri.fromParts(decode(""), decode(""), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }).start();
                return true;
            }
            case 2: {
                showNotices();
                return true;
            }
            case 3: {
                openLocalPage(decode(""));
                return true;
            }
            case 4: {
                openLocalPage(decode(""));
                return true;
            }
            case 5: {
                getPackageManager().setComponentEnabledSetting(
                        getAliasComponent(),
                        isComponentEnabled() ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED :
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                );
                item.setTitle((isComponentEnabled() ? decode("") : decode("")) + decode(""));
                return true;
            }
            case 6: {
                Intent intent = new Intent(MyApplication.getContext(), WebViewActivity.class);
                PendingIntent restartIntent = PendingIntent.getActivity(this, 123456, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                AlarmManager mgr = (AlarmManager) getSystemService(decode(""));
                mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
                System.exit(0);
                return true;
            }
            default:
                return true;
        }
    }

}

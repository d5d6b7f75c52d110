/*
 * Hosts the stock-out app's tabbed screen: a bottom radio bar swaps one frame between fragments
 * that are created lazily, while the activity owns the Honeywell barcode reader and routes each
 * scan to whichever receiver registered through registerStockOutScan. onCreate asks the
 * application to create the reader, and prepareQrCodeReader claims it once that reports back.
 * onResume reclaims the reader or retries, onPause releases it, and onDestroy unregisters and
 * disposes it. Fragments call back through getCurrentStockOut, finishCurrentStockOut and the
 * refresh methods, which RefreshStockScanOutUIHandler also triggers by message code. currentIndex
 * records the shown page for navigation and the back key.
 */
package com.selvivo.afgs.mobile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.ScannerNotClaimedException;
import com.honeywell.aidc.ScannerUnavailableException;
import com.honeywell.aidc.TriggerStateChangeEvent;
import com.selvivo.Action;
import com.selvivo.MessageBox;
import com.selvivo.afgs.mobile.IStockOutScan;
import com.selvivo.afgs.mobile.StockIn.StockInWithClusterFragment;
import com.selvivo.afgs.mobile.StockOut2.StockOutFragment;
import com.selvivo.afgs.mobile.StockOut2.StockOutOrderSelectFragment;
import com.selvivo.afgs.mobile.StockOut2Cancel.StockOut2CancelFragment;
import com.selvivo.afgs.mobile.application.FragmentBaseActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.afgs.mobile.information.FragmentInfomation;
import com.selvivo.afgs.mobile.main.FragmentMain;
import com.selvivo.afgs.mobile.service.UploadStockOutData4MultiService;
import com.selvivo.afgs.mobile.setting_sys.FragmentSetting;
import com.selvivo.afgs.mobile.statistics.FragmentStatistics;
import com.selvivo.afgs.mobile.stock_removal.FragmentStockRemoval;
import com.selvivo.afgs.mobile.utils.AFGSUtility;
import com.selvivo.afgs.mobile.viewholder.ActivityMainRadiogroupFramentViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.android.VGLog;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

public class StockOutHomeActivity extends FragmentBaseActivity implements
        BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener

{

    /**
     * Page codes passed to goFragment and compared against currentIndex, so each must be distinct;
     * 7 is the order-selection page and 8 the stock-out page.
     */
    public static int PAGE_STOCK_OUT_JINSHAN = 1;
    public static int PAGE_STAT = 2;
    public static int PAGE_MAIN = 3;
    public static int PAGE_CHANGE_QRCODE = 4;
    public static int PAGE_SYS_SETTING = 5;
    public static int PAGE_STOCK_IN = 6;
    public static int PAGE_STOCK_OUT_DOVE = 8;
    public static int PAGE_STOCK_OUT_DOVE_4_ORDER = 7;
    public static int PAGE_STOCK_OUT_2_CANCEL = 9;
    private StockInWithClusterFragment stockInFragment;
    private FragmentStockRemoval fragmentStockRemoval;
    private FragmentInfomation fragmentInfomation;
    private FragmentStatistics fragmentStatistics;
    private FragmentMain fragmentMain;
    private FragmentSetting fragmentSetting;
    private StockOutOrderSelectFragment stockOutOrderSelectFragment;
    private StockOutFragment stockOutFragment;
    private StockOut2CancelFragment stockOut2CancelFragment;
    private ActivityMainRadiogroupFramentViewHolder viewHolder;
    /**
     * Starts at 3, the value of PAGE_MAIN, matching the fragment init shows first, so tapping the
     * main tab before any other navigation does nothing.
     */
    private int currentIndex = 3;

    private IStockOutScan stockOutScan;
    private BarcodeReader barcodeReader;
    /**
     * Counts calls to prepareQrCodeReader and is shown in its toasts, so the user can see which
     * attempt succeeded or failed.
     */
    private int prepareQrCodeReaderCount = 0;
    /**
     * Holds the code after onScanSuccess has converted it, not the raw barcode data.
     */
    private String lastScanedQrCode;
    /**
     * Static, so the back-press state outlives this activity instance; isBack is set on the first
     * back press at the main page and nothing in this class clears it, so later presses are judged
     * only by the 2000 ms window against downTime.
     */
    private static boolean isBack = false;
    private static long downTime;

    /**
     * Message codes understood by RefreshStockScanOutUIHandler; each one maps to one of the
     * refresh methods at the bottom of the class.
     */
    public static final int HANDLER_MSG_NEED_REFRESH = 1;
    public static final int HANDLER_MSG_NEED_REFRESH_RESIDUE = 2;
    public static final int HANDLER_MSG_NEED_REFRESH_AS_MOMERY = 3;
    static final String HANDLER_TAG = "Handler";

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity, normally the main thread; code on another thread can send one
     * of the codes here to have the stockOutFragment refresh run on that thread. Codes other than
     * the three constants are ignored.
     */
    public Handler RefreshStockScanOutUIHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case HANDLER_MSG_NEED_REFRESH:
                    Log.d(HANDLER_TAG, "The handler thread id = " + Thread.currentThread().getId() + "\n");
                    refreshStockOutProductCount();
                    break;

                case HANDLER_MSG_NEED_REFRESH_RESIDUE:
                    refreshUploadProgress();
                    break;

                case HANDLER_MSG_NEED_REFRESH_AS_MOMERY:
                    refreshStockOutInfoAsMemory();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Dialogs left open by a previous screen are cleared before the new layout is set; if
        // getInstance returns null nothing is cleared.
        MessageBox messageBox = MessageBox.getInstance();

        if (messageBox != null)
        {
            messageBox.clearOpenedDialogs();
        }

        viewHolder = new ActivityMainRadiogroupFramentViewHolder();
        this.setContentView(viewHolder.getLayoutId());
        viewHolder.initialize(this, viewHolder.convertView);
        initView();

        // Reader creation reports back through an Action callback that may arrive off the UI
        // thread, so prepareQrCodeReader is posted to the UI thread. The Boolean is not consulted,
        // so prepareQrCodeReader runs, and reports its own failure, whatever the result.
        HTApplication.getInstance().createQrCodeReader(this, new Action<Boolean>()
        {
            @Override
            public void doAction(Boolean aBoolean)
            {
                StockOutHomeActivity.this.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        prepareQrCodeReader();
                    }
                });
            }
        });

        HTApplication.getInstance().registerActivity(this, "StockOutHomeActivity");

        // An immediate upload is started only if the upload service singleton already exists;
        // otherwise this step is skipped.
        UploadStockOutData4MultiService uploadStockOutData4MultiService = UploadStockOutData4MultiService.getInstance();

        if (uploadStockOutData4MultiService != null)
        {
            uploadStockOutData4MultiService.uploadImmediately();
        }
    }

    /**
     * After the base class wiring, every tab button is routed to onClick, and the statistics and
     * settings tabs are hidden when their JdoSettings feature flags are off.
     */
    public
    @Override
    void lintener()
    {
        super.lintener();

        viewHolder.radiobutton_sr_bar.setOnClickListener(this);
        viewHolder.radiobutton_statistics_bar.setOnClickListener(this);
        viewHolder.radiobutton_main_bar.setOnClickListener(this);
        viewHolder.radiobutton_upate_bar.setOnClickListener(this);
        viewHolder.radiobutton_setting_bar.setOnClickListener(this);

        if (!JdoSettings.FUNCTION_ENABLE_STAT)
        {
            viewHolder.radiobutton_statistics_bar.setVisibility(View.GONE);
        }

        if (!JdoSettings.FUNCTION_ENABLE_SYS_CONFIG)
        {
            viewHolder.radiobutton_setting_bar.setVisibility(View.GONE);
        }
    }

    /**
     * Maps tab buttons to page codes. Two tabs choose their page by feature flag: the stock-out
     * tab opens order selection (7) when multi-product stock-out is enabled and page 1 otherwise;
     * the update tab opens the cancel page (9) when stock-out cancel is enabled and page 4
     * otherwise.
     */
    public
    @Override
    void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.radiobutton_sr_bar:

                if (JdoSettings.FUNCTION_ENABLE_MULTI_PRODUCT_STOCK_OUT)
                {
                    goFragment(PAGE_STOCK_OUT_DOVE_4_ORDER);
                } else
                {
                    goFragment(PAGE_STOCK_OUT_JINSHAN);
                }
                break;
            case R.id.radiobutton_statistics_bar:
                goFragment(PAGE_STAT);
                break;
            case R.id.radiobutton_main_bar:
                goFragment(PAGE_MAIN);
                break;
            case R.id.radiobutton_upate_bar:

                if (JdoSettings.FUNCTION_ENABLE_STOCK_OUT_2_CANCEL)
                {
                    goFragment(PAGE_STOCK_OUT_2_CANCEL);
                } else
                {
                    goFragment(PAGE_CHANGE_QRCODE);
                }
                break;
            case R.id.radiobutton_setting_bar:
                goFragment(PAGE_SYS_SETTING);
                break;
            default:
                break;
        }

    }

    /**
     * Shows FragmentMain directly without going through goFragment, which is why currentIndex
     * starts at PAGE_MAIN; a failure here is only logged and leaves the frame empty.
     */
    public
    @Override
    void init()
    {
        super.init();
        //设置默认显示界面
        try
        {
            fragmentMain = new FragmentMain();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_layout, fragmentMain).commit();
        } catch (Exception error)
        {
            VGLog.writeException(error);
        }

    }

    /**
     * Replaces the frame with the fragment for fragMode, creating each fragment on first use and
     * reusing that instance afterwards, so its fields survive tab switches. A request for the page
     * already shown does nothing. For example, from the main page goFragment(9) creates
     * StockOut2CancelFragment once, sets currentIndex to 9 and commits a replace; a second
     * goFragment(9) returns without a transaction.
     */
    public void goFragment(int fragMode)
    {
        try
        {
            if (currentIndex != fragMode)
            {
                Fragment targetFragment = null;

                if (fragMode == PAGE_STOCK_OUT_JINSHAN)
                {
                    if (VGUtility.isNull(fragmentStockRemoval))
                    {
                        fragmentStockRemoval = new FragmentStockRemoval();
                    }
                    targetFragment = fragmentStockRemoval;
                } else if (fragMode == PAGE_STAT)
                {
                    if (VGUtility.isNull(fragmentStatistics))
                    {
                        fragmentStatistics = new FragmentStatistics();
                    }
                    targetFragment = fragmentStatistics;
                } else if (fragMode == PAGE_MAIN)
                {
                    if (VGUtility.isNull(fragmentMain))
                    {
                        fragmentMain = new FragmentMain();
                    }
                    targetFragment = fragmentMain;
                } else if (fragMode == PAGE_CHANGE_QRCODE)
                {
                    if (VGUtility.isNull(fragmentInfomation))
                    {
                        fragmentInfomation = new FragmentInfomation();
                    }
                    targetFragment = fragmentInfomation;
                } else if (fragMode == PAGE_SYS_SETTING)
                {
                    if (VGUtility.isNull(fragmentSetting))
                    {
                        fragmentSetting = new FragmentSetting();
                    }
                    targetFragment = fragmentSetting;
                } else if (fragMode == PAGE_STOCK_IN)
                {
                    if (VGUtility.isNull(stockInFragment))
                    {
                        stockInFragment = new StockInWithClusterFragment();
                    }
                    targetFragment = stockInFragment;
                } else if (fragMode == PAGE_STOCK_OUT_DOVE_4_ORDER)
                {
                    if (VGUtility.isNull(stockOutOrderSelectFragment))
                    {
                        stockOutOrderSelectFragment = new StockOutOrderSelectFragment();
                    }
                    targetFragment = stockOutOrderSelectFragment;
                } else if (fragMode == PAGE_STOCK_OUT_DOVE)
                {
                    if (VGUtility.isNull(stockOutFragment))
                    {
                        stockOutFragment = new StockOutFragment();
                    }
                    targetFragment = stockOutFragment;
                } else if (fragMode == PAGE_STOCK_OUT_2_CANCEL)
                {
                    if (VGUtility.isNull(stockOut2CancelFragment))
                    {
                        stockOut2CancelFragment = new StockOut2CancelFragment();
                    }
                    targetFragment = stockOut2CancelFragment;
                }

                // An unrecognised code leaves targetFragment null, so neither currentIndex nor the
                // frame changes.
                if (!VGUtility.isNull(targetFragment))
                {
                    currentIndex = fragMode;
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frame_layout, targetFragment).commit();
                }
            }
        } catch (Exception error)
        {
            VGLog.writeException(error);
            AndroidUtility.toast(this, error.getMessage());
        }
    }

    /**
     * Intercepts back key events other than ACTION_UP. Away from the main page, back returns to
     * it. On the main page the first press shows a hint and records its down time. A later press
     * more than 2000 ms after the recorded time shows the hint again and restarts the window,
     * while one within 2000 ms finishes the activity and ends the process with System.exit. For
     * example, presses at 10000 and 11500 ms exit, but presses at 10000 and 13000 ms only show the
     * hint.
     */
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() != KeyEvent.ACTION_UP)
        {
            if (currentIndex != PAGE_MAIN)
            {
                this.goFragment(PAGE_MAIN);
                return true;
            }

            if (!isBack)
            {
                AndroidUtility.toast(this, AndroidUtility.getStringXml(this, R.string.init_activity_text2));
                downTime = event.getDownTime();
                isBack = true;
                return true;
            } else
            {
                if (event.getDownTime() - downTime > 2000)
                {
                    AndroidUtility.toast(this, AndroidUtility.getStringXml(this, R.string.init_activity_text2));
                    downTime = event.getDownTime();
                    return true;
                } else
                {
                    finish();
                    System.exit(0);
                }
            }
        }

        // Back releases and every other key fall through to the default handling.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Only one scan receiver is kept, so registering replaces the previous one; scans arriving
     * before any registration are converted but not forwarded.
     */
    public void registerStockOutScan(IStockOutScan stockOutScan)
    {
        this.stockOutScan = stockOutScan;
    }

    /**
     * Runs on the UI thread by way of onBarcodeEvent. Null or empty data only shows an error
     * toast. Otherwise AFGSUtility.isQrCode classifies the data and getQrCode reduces it, and data
     * that is not a QR code also passes through getMaterialNo; the registered IStockOutScan
     * receives that flag and the resulting code.
     */
    protected void onScanSuccess(String scanedData)
    {
        if (VGUtility.isNullOrEmpty(scanedData))
        {
            AndroidUtility.toast(this, "扫描数据不正确");
        } else
        {

            boolean isQrCode = AFGSUtility.isQrCode(scanedData);
            String code = AFGSUtility.getQrCode(scanedData);
            if (!isQrCode)
            {
                code = AFGSUtility.getMaterialNo(code);
            }
            this.lastScanedQrCode = code;

            if (stockOutScan != null)
            {
                stockOutScan.onScanAction(isQrCode, code);
            }
        }
    }

    /**
     * The reader may deliver events off the UI thread, so the data is handed to onScanSuccess on
     * the UI thread, where toasts and fragment updates can run.
     */
    @Override
    public void onBarcodeEvent(final BarcodeReadEvent event)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                onScanSuccess(event.getBarcodeData());
            }
        });
    }

    /**
     * A failed decode only shows a toast; nothing reaches the registered scan receiver.
     */
    @Override
    public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AndroidUtility.toast(StockOutHomeActivity.this, "没有扫到任何数据");
            }
        });
    }

    /**
     * Mirrors the hardware trigger: the same state drives aiming, illumination and decoding, so
     * pressing the trigger starts all three and releasing it stops them. Claim errors are shown as
     * toasts instead of being thrown.
     */
    @Override
    public void onTriggerEvent(final TriggerStateChangeEvent event)
    {
        final Activity activity = this;
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    barcodeReader.aim(event.getState());
                    barcodeReader.light(event.getState());
                    barcodeReader.decode(event.getState());
                } catch (ScannerNotClaimedException e)
                {
                    e.printStackTrace();
                    AndroidUtility.toast(activity, "Scanner is not claimed");
                } catch (ScannerUnavailableException e)
                {
                    e.printStackTrace();
                    AndroidUtility.toast(activity, "扫描器没有准备好");
                }
            }
        });
    }

    /**
     * If no reader has been obtained yet, for example because onCreate's callback has not arrived
     * or failed, another prepare attempt is made; otherwise the claim given up in onPause is taken
     * again.
     */
    public
    @Override
    void onResume()
    {
        super.onResume();
        if (this.barcodeReader == null)
        {
            prepareQrCodeReader();
        } else if (barcodeReader != null)
        {
            try
            {
                barcodeReader.claim();
            } catch (ScannerUnavailableException e)
            {
                e.printStackTrace();
                VGLog.writeException(e);
                AndroidUtility.toast(this, "扫描器没有准备好");
            }
        }
    }

    public
    @Override
    void onPause()
    {
        super.onPause();

        if (barcodeReader != null)
        {
            // release the scanner claim so we don't get any scanner
            // notifications while paused.
            barcodeReader.release();
        }
    }

    /**
     * Undoes the scanner setup: both listeners are removed from the reader, the reference is
     * dropped, the application-level reader is disposed and the activity is unregistered from
     * HTApplication.
     */
    public
    @Override
    void onDestroy()
    {
        super.onDestroy();
        AndroidUtility.toast(this, "准备释放资源");
        if (barcodeReader != null)
        {
            // unregister barcode event listener
            barcodeReader.removeBarcodeListener(this);

            // unregister trigger state change listener
            barcodeReader.removeTriggerListener(this);
        }
        barcodeReader = null;
        HTApplication.getInstance().disposeQrCodeReader();
        HTApplication.unregisterActivity(this);
    }

    /**
     * Reached from the creation callback in onCreate and from onResume while barcodeReader is
     * null. A null reader from the application is reported as a failed attempt with its number.
     * Otherwise initQrCodeReader receives this activity three times, since the class implements
     * both listener interfaces. The reader is then fetched again so the field holds what the
     * application holds after init, and it is claimed so events reach this activity. Exceptions go
     * to handleException instead of propagating.
     */
    protected void prepareQrCodeReader()
    {
        try
        {
            ++prepareQrCodeReaderCount;
            HTApplication ht = HTApplication.getInstance();
            barcodeReader = ht.getBarcodeReader();
            if (barcodeReader == null)
            {
                AndroidUtility.toast(this, "第" + prepareQrCodeReaderCount + "次尝试初始化扫描器失败");
            } else
            {
                ht.initQrCodeReader(this, this, this);
                barcodeReader = ht.getBarcodeReader();
                barcodeReader.claim();
                AndroidUtility.toast(this, "扫描器初始化成功(第" + prepareQrCodeReaderCount + "次尝试)");
            }
        } catch (Exception error)
        {
            AndroidUtility.handleException(this, error, true);
        }
    }

    /**
     * Returns the bean from the page-1 removal fragment, or null when that page has never been
     * opened in this activity.
     */
    public T_AFGS_STOCK_OUT getCurrentStockOut()
    {
        if (fragmentStockRemoval != null)
        {
            return fragmentStockRemoval.getCheckStockBean();
        } else
        {
            return null;
        }
    }

    /**
     * Works like getCurrentStockOut but reads from the order-selection fragment that is used when
     * multi-product stock-out is enabled.
     */
    public T_AFGS_STOCK_OUT getCurrentStockOut2()
    {
        if (stockOutOrderSelectFragment != null)
        {
            return stockOutOrderSelectFragment.getCheckStockBean();
        } else
        {
            return null;
        }
    }

    /**
     * Delegates to the order-selection fragment with false; does nothing before that fragment
     * exists.
     */
    public void finishCurrentStockOut()
    {
        if (stockOutOrderSelectFragment != null)
        {
            stockOutOrderSelectFragment.finishCurrentStockOut(false);
        }
    }

    /**
     * Target of HANDLER_MSG_NEED_REFRESH. Like the two methods after it, this does nothing until
     * the stock-out page (8) has been opened once, because stockOutFragment is created only there.
     */
    public void refreshStockOutProductCount()
    {
        if (stockOutFragment != null)
        {
            stockOutFragment.refreshListViewProductCount(true);
        }
    }

    public void refreshUploadProgress()
    {
        if (stockOutFragment != null)
        {
            stockOutFragment.refreshViewUploadProgress();
        }
    }

    public void refreshStockOutInfoAsMemory()
    {
        if (stockOutFragment != null)
        {
            stockOutFragment.refreshStockOutInfoAsMemory();
        }
    }
}

package com.selvivo.service;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.UUID;

/**
 * Hands objects between activities of this process. The object stays in a static map and only its
 * generated key travels in the Intent, so it need not be Serializable or Parcelable.
 */
public class InternalExchangeService {
    private static final String EXTRA_EXCHANGE_KEY = "com.selvivo.service.InternalExchangeService.key";

    private static final HashMap<String, Object> exchangeParams = new HashMap<String, Object>();

    private static int lastRequestCode = 0;

    public static void registerExchangeParam(Intent intent, Object param) {
        String key = UUID.randomUUID().toString();
        synchronized (exchangeParams) {
            exchangeParams.put(key, param);
        }
        intent.putExtra(EXTRA_EXCHANGE_KEY, key);
    }

    public static Object getExchangeParam(Activity activity) {
        return getExchangeParam(activity.getIntent());
    }

    /**
     * Null when the intent (null after a cancelled result) carries no registered object.
     */
    public static Object getExchangeParam(Intent intent) {
        if (intent == null) {
            return null;
        }
        String key = intent.getStringExtra(EXTRA_EXCHANGE_KEY);
        synchronized (exchangeParams) {
            return exchangeParams.get(key);
        }
    }

    /**
     * Starts the activity with a newly allocated request code (1-65535, as FragmentActivity only
     * accepts 16-bit codes) and returns that code.
     */
    public static synchronized int startActivityForResult(Activity activity, Intent intent) {
        lastRequestCode = lastRequestCode % 0xFFFF + 1;
        activity.startActivityForResult(intent, lastRequestCode);
        return lastRequestCode;
    }

    public static void finishActivityForResult(Activity activity, int resultCode, Intent data) {
        activity.setResult(resultCode, data);
        activity.finish();
    }

    public static void finishActivityForResult(Activity activity, Intent data) {
        finishActivityForResult(activity, Activity.RESULT_OK, data);
    }
}

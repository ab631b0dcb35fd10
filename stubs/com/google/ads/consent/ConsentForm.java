// Plain stand-in for the ad consent SDK (an ad service is not rebuilt here): a plain dialog that
// offers the options the builder enabled, stores the choice and reports it to the listener.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;
    private final List<ConsentStatus> options;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        options = builder.options;
    }

    /**
     * There is nothing to fetch, so the form is loaded at once.
     */
    public void load() {
        // Calls back at once in this stub, unlike the real SDK, which loads the form from the
        // network first.
        listener.onConsentFormLoaded();
    }

    public void show() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i) == ConsentStatus.PERSONALIZED ? "Personalized ads" : "Non-personalized ads";
        }
        new AlertDialog.Builder(context)
                .setTitle("Ads and your data")
                .setCancelable(false)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConsentStatus choice = options.get(which);
                        ConsentInformation.getInstance(context).setConsentStatus(choice);
                        listener.onConsentFormClosed(choice, false);
                    }
                })
                .show();
        listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private final List<ConsentStatus> options = new ArrayList<>();

        /**
         * The privacy policy URL is ignored in this stub, while the real form links to it.
         */
        public Builder(Context context, URL privacyPolicy) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            options.add(ConsentStatus.PERSONALIZED);
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            options.add(ConsentStatus.NON_PERSONALIZED);
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}

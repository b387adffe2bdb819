/*
 * Stores the context and view it was built with for the OTC web screen; start does nothing.
 */
package com.telreria.exchange.module.home.trade.otc;

import android.content.Context;

public class OTCWebPresenter implements OTCWebContract.Presenter {

  private Context mContext;
  private OTCWebContract.View mHelpView;

  public OTCWebPresenter(Context context, OTCWebContract.View helpView) {
    mContext = context;
    mHelpView = helpView;
  }

  @Override
  public void start() {

  }

}

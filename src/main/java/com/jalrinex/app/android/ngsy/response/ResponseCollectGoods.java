package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply type that adds nothing to TempResponse, so only its base fields are available.
 */
public class ResponseCollectGoods extends TempResponse {
}

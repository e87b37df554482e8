/*
 * Supplies BaseRequest with an OkHttp builder already set to GET on the stored url; BaseRequest
 * adds everything else.
 */
package com.fh.gj.res.utils.HttpUtils.request;

import okhttp3.Request;

/**
 * A GET request.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest() {
        return new Request.Builder().get().url(url);
    }
}

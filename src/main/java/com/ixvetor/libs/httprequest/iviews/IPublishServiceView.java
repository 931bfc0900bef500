/*
 * Returns pay-info, publish and modify outcomes to an implementer as raw String data, with one
 * error callback for publishing only.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IPublishServiceView {

    void queryPayInfoSuccess(String data);

    void PublishServiceSuccess(String data);

    void PublishServiceError(String data);

    void ModifyServiceSuccess(String data);
}

package com.ixvetor.libs.httprequest.iviews;

/**
 * Empty interface with no methods, so implementing it adds only the type.
 */
public interface ILifeServiceView {
}

package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Share information of the life services.
 */
public class LifeShareInfoBean implements Serializable {

}

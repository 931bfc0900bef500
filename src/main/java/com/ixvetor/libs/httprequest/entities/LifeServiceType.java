package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * The kind of a group of life services.
 */
public class LifeServiceType implements Serializable {
}

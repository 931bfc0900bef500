package com.daimajia.slider;

/**
 * The base of the items a slider shows (banners). It holds nothing of its own yet: no caller uses
 * a member of it.
 */
public class BaseSliderView {
}

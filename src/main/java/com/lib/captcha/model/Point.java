package com.lib.captcha.model;

/**
 * Where the puzzle piece was dropped, in pixels of the background picture; sent as JSON {"x":..,"y":..}.
 */
public class Point {

    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}

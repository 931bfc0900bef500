/*
 * Two-level tree in public fields: each entry holds an id, a name and a list of child entries.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class Occupation implements Serializable{
    public int occupationId;
    public String occupationName;
    public ArrayList<OccuClassify> item;
    public static class OccuClassify implements Serializable{
        public int occupationId;
        public String occupationName;
    }
}

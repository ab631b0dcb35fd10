/*
 * One month's principal and interest; Serializable so lists of it fit into fragment argument
 * Bundles.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import java.io.Serializable;

public class MonthData implements Serializable{
    long ganpon;//元本
    long risoku;//利息
}

package com.veltero.zzb.bean;

/**
 * 作品，named by RvMallAdapter's OnWorksSelectedListener.
 */
public class WorksBean {
}

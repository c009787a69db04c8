/*
 * Stand-in for the com.anjlab.android.iab.v3 billing library (a billing service, not rebuilt
 * here): called members only. It answers unpaid: purchase and subscribe grant nothing, and a
 * product counts as owned only after a test calls markOwned.
 */
package com.anjlab.android.iab.v3;

/** The details of a purchase; its callers only pass it on. */
public class PurchaseInfo {
}

/*
 * Counts sent and received bytes as long, and packets as int.
 */
package com.ixnezo.clib;

public class TrafficStat {	
	public long tx_bytes;
	public long rx_bytes;
	public int tx_pkts;
	public int rx_pkts;
}

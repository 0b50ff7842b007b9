/*
 * Air and weather readings for one device sn and its city. Each fetch has a done flag and a text
 * update time.
 */
package com.ixnezo.clib;

public class EnvMonitorInfo {
	public long sn;// @see DevInfo#sn
	public boolean get_air_done;
	public boolean get_weather_done;
	public int aqi;
	public int pm25;
	public String city;
	public String air_quality;
	public int temperature;
	public String weather;
	public int temp_min;
	public int temp_max;
	public int humidity;
	public String aqi_up_time;
	public String weather_up_time;

    /**
     * Prints only sn, city, air quality and temperature, one per line; the other fields are left
     * out.
     */
    @Override
    public String toString() {
        StringBuffer sb  = new StringBuffer();
        sb.append("sn:").append(sn).append("\n");
        sb.append("city:").append(city).append("\n");
        sb.append("air_quality:").append(air_quality).append("\n");
        sb.append("temperature:").append(temperature);

        return sb.toString();
    }
}

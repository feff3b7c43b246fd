package com.DorveNex;

/**
 * One row of the taxi fare card: a distance and the fare for it, day or night.
 */
public class FareWrapper {

	public String distance;
	public String fare;

}

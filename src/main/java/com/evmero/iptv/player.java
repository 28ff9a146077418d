package com.evmero.iptv;

/**
 * This is an empty abstract type: subclasses inherit no state or behaviour from it.
 */
public abstract class player {

}

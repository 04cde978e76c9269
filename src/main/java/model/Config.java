package model;

/**
 * The config that VPN.DataHolder holds.
 */
public class Config {
}

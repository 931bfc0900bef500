package dnsmodel;

/**
 * A DNS server, by its address.
 */
public class DnsServer {
    public String address;
}

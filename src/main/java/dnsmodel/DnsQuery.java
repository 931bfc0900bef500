package dnsmodel;

/**
 * A DNS lookup: the host whose servers are asked for.
 */
public class DnsQuery {
    public String host;
}

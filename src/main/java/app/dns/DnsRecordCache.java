/*
 * Caches DNS server records per host and hands them out in rotating order, preferring records tied
 * to the caller's network provider. getServers rotates the stored list, narrows it with
 * filterByNetwork, then turns it into an array with toServerArray. Calls to getServers are
 * serialized by the instance lock, and the map itself is concurrent.
 */
package app.dns;

import com.qiniu.android.dns.NetworkInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dnsmodel.DnsQuery;
import dnsmodel.DnsServer;

public final class DnsRecordCache {

    /**
     * Map, key:host, value:HostRecord List
     */
    private final Map<String, LinkedList<HostRecord>> hostRecords = new ConcurrentHashMap<String, LinkedList<HostRecord>>();

    /**
     * Records with network type 0 fit any network. If any record matches the provider exactly,
     * only those are returned; otherwise the type-0 ones are returned. E.g. types {0, 2, 2} with
     * provider 2 give the two type-2 records, and with provider 3 give just the type-0 one.
     */
    private LinkedList<HostRecord> filterByNetwork(LinkedList<HostRecord> hostRecords, NetworkInfo networkInfo) {
        if (hostRecords == null) {
            return null;
        }
        LinkedList<HostRecord> currentNetRecords = new LinkedList<HostRecord>();
        LinkedList<HostRecord> matchNetRecords = new LinkedList<HostRecord>();
        for (HostRecord hostRecord : hostRecords) {
            if (hostRecord.networkType == 0) {
                currentNetRecords.add(hostRecord);
            } else if (hostRecord.networkType == networkInfo.provider) {
                matchNetRecords.add(hostRecord);
            }
        }
        return matchNetRecords.size() == 0 ? currentNetRecords : matchNetRecords;
    }

    /**
     * Skips null records, records without a server and servers without an address, so the array
     * can be shorter than the list, or empty.
     */
    private DnsServer[] toServerArray(LinkedList<HostRecord> hostRecords) {
        if (hostRecords == null) {
            return null;
        }
        DnsServer[] servers = null;
        int count = hostRecords.size();
        List<DnsServer> serverList = new ArrayList<DnsServer>();
        for (int i = 0; i < count; i++) {
            HostRecord record = hostRecords.get(i);
            if (record != null && record.server != null && record.server.address != null) {
                serverList.add(record.server);
            }
        }
        servers = serverList.toArray(new DnsServer[serverList.size()]);
        return servers;
    }

    public synchronized DnsServer[] getServers(DnsQuery queryData, NetworkInfo networkInfo) {
        LinkedList<HostRecord> records = hostRecords.get(queryData.host);
        if (records == null || records.isEmpty()) {
            return null;
        }
        // Moves the head record to the tail so that repeated lookups start from a different
        // server; this changes the cached list in place.
        if (records.size() > 1) {
            HostRecord record = records.get(0);
            records.remove(0);
            records.add(record);
        }
        return toServerArray(filterByNetwork(records, networkInfo));
    }

    public static class HostRecord {
        public int networkType;
        public DnsServer server;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HostRecord)) {
                return false;
            }
            HostRecord otherRecord = (HostRecord) other;
            if (this.server == otherRecord.server) {
                return true;
            } else if (this.server == null || otherRecord.server == null) {
                return false;
            }
            return this.server.address.equals(otherRecord.server.address) && this.networkType == otherRecord.networkType;
        }
    }
}

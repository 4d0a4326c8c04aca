// Stand-in for Votifier's VotifierEvent, which is its own vote.
package com.vexsoftware.votifier.model;

public class VotifierEvent {
    String username, serviceName, address;

    /**
     * Real Votifier's constructor takes a Vote, not strings.
     */
    public VotifierEvent(String user, String service, String address) {
        username = user; serviceName = service; this.address = address;
    }

    public VotifierEvent getVote() { return this; }
    public String getUsername() { return username; }
    public String getServiceName() { return serviceName; }
    public String getAddress() { return address; }
}

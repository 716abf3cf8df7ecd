// Stand-in for the Open Measurement SDK.
package com.iab.omid.library.mmadbridge.adsession.media;

public final class MediaEvents {

    public final java.util.List<InteractionType> interactions = new java.util.ArrayList<>();

    public void adUserInteraction(InteractionType type) {
        // Only appends to the list, null included, whereas the Open Measurement SDK rejects a null
        // type and reports the event to its ad session.
        interactions.add(type);
    }
}

/*
 * A CommunityData whose name, logo, mobile identifier and identification are all set to empty
 * strings.
 */
package com.dradenix.billtobox.resources;

public final class EmptyCommunity extends CommunityData {

    public EmptyCommunity(){
        setName("");
        setLogo("");
        setMobileIdentifier("");
        setIdentification("");
    }
}

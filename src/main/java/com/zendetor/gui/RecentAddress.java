/*
 * Value object holding an address, a timestamp and the address's formatted form, with equality and
 * hashing over all three fields.
 */
package com.zendetor.gui;

import com.zendetor.core.HashUtils;
import com.zendetor.core.StringUtils;

import java.util.Objects;

public final class RecentAddress {
        public final long currTime;
        public final String address;
        public final String formattedAddress;

        /**
         * Arguments are taken in the order address, time, formatted address, which differs from
         * the field order.
         */
        public RecentAddress(String address, long currTime, String formattedAddress) {
            this.currTime = currTime;
            this.address = address;
            this.formattedAddress = formattedAddress;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecentAddress)) {
                return false;
            }
            RecentAddress recentAddress = (RecentAddress) obj;
            return this.currTime == recentAddress.currTime && Objects.equals(this.address, recentAddress.address) && Objects.equals(this.formattedAddress, recentAddress.formattedAddress);
        }

        @Override
        public final int hashCode() {
            // Mixes currTime and address through HashUtils.combine and then adds
            // formattedAddress's hash; equals compares the same three fields, so equal objects
            // hash alike.
            return this.formattedAddress.hashCode() + HashUtils.combine(Long.hashCode(this.currTime) * 31, 31, this.address);
        }

        @Override
        public final String toString() {
            // Produces text of the form RecentAddress(currTime=..., address=...,
            // formatAddress=...).
            StringBuilder builder = new StringBuilder("RecentAddress(currTime=").append(this.currTime).append(", address=").append(this.address).append(", formatAddress=");
            return StringUtils.appendAndBuild(builder, this.formattedAddress, ')');
        }
    }

package com.andrei1058.bedwars.api;

// Stand-in for the BedWars1058 API's service type.
public interface BedWars {
}

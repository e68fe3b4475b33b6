/*
 * Callback through which the package-fetching task delivers its combined list once loading ends.
 */
package com.calmeria.ispbooster.ViewModel;

import com.calmeria.ispbooster.Entities.ApiBindModels.Packages;

import java.util.List;

public interface IFetchAllPackagesReady {
    void fetchPackagesReady(List<Packages> packagesList);
}

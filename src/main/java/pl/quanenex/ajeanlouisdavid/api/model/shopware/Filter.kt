/*
 * Marker grouping the single- and multi-value filters that BodyDto.filter accepts.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware

sealed interface Filter

/*
 * Single contract combining the code, integrator login and customer management endpoints.
 */
package pl.melrinex.uat_api

interface UatApi : UatCodesApi, UatIntegratorsApi, UatManagementApi

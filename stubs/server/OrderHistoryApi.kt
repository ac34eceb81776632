package stubs.server

object OrderHistoryApi : ApiGroup {
    override fun register(routes: Routes) {}
}

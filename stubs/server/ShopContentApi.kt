package stubs.server

object ShopContentApi : ApiGroup {
    override fun register(routes: Routes) {}
}

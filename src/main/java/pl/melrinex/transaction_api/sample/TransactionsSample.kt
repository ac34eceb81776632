/*
 * Provides one page of a loyalty-points transaction list as raw JSON text. It has a data array of
 * entries and a links object with previous and next paths. Entries run from newest to oldest date.
 * Each entry has a title, a type, nullable receipt and return identifiers and a points object
 * whose in and out values may each be null. The string is a plain top-level constant and nothing
 * in this file parses it.
 */
package pl.melrinex.transaction_api.sample

/**
 * The entries show the shapes a parser must accept. VISIT and ONLINE_PURCHASE entries have a
 * receiptId and exactly one child, which repeats the parent's title as its name along with the
 * parent's type and points. CORRECTION and WELCOME_POINTS entries have null receiptId and
 * employeeName and an empty childTransactions list. Dates appear both with and without fractional
 * seconds, as 2021-01-26T10:24:12.525 beside 2021-07-10T12:53:31. A points object can have both
 * sides set, as 81 in and 123 out. Because next is null, a page read through
 * TransactionPagingSource would get a null nextKey, which stops further appends.
 */
val transactionsSampleJson =
"""
{
    "data": [
        {
            "title": "Sample Salon",
            "date": "2021-07-10T12:53:31",
            "points": {
                "in": null,
                "out": null
            },
            "receiptId": "60e97c2d4e48ac0a9f7016d7",
            "returnId": null,
            "employeeName": "Anna K.",
            "type": "VISIT",
            "childTransactions": [
                {
                    "name": "Sample Salon",
                    "type": "VISIT",
                    "points": {
                        "in": null,
                        "out": null
                    }
                }
            ]
        },
        {
            "title": "Sample Salon",
            "date": "2021-06-12T13:03:50",
            "points": {
                "in": null,
                "out": null
            },
            "receiptId": "60c4949aea574d1797b1b27a",
            "returnId": null,
            "employeeName": "Anna K.",
            "type": "VISIT",
            "childTransactions": [
                {
                    "name": "Sample Salon",
                    "type": "VISIT",
                    "points": {
                        "in": null,
                        "out": null
                    }
                }
            ]
        },
        {
            "title": "Zakup on-line",
            "date": "2021-01-26T10:24:12.525",
            "points": {
                "in": 81,
                "out": 123
            },
            "receiptId": "610953230a1036669d83536c",
            "returnId": null,
            "employeeName": "Ewa M.",
            "type": "ONLINE_PURCHASE",
            "childTransactions": [
                {
                    "name": "Zakup on-line",
                    "type": "ONLINE_PURCHASE",
                    "points": {
                        "in": 81,
                        "out": 123
                    }
                }
            ]
        },
        {
            "title": "Sample Office Center",
            "date": "2021-01-05T19:10:52",
            "points": {
                "in": 90,
                "out": null
            },
            "receiptId": "5ff4abaee6c6d9119e18c3ac",
            "returnId": null,
            "employeeName": "Maria W.",
            "type": "VISIT",
            "childTransactions": [
                {
                    "name": "Sample Office Center",
                    "type": "VISIT",
                    "points": {
                        "in": 90,
                        "out": null
                    }
                }
            ]
        },
        {
            "title": "Korekta punktów",
            "date": "2020-10-12T09:14:35",
            "points": {
                "in": null,
                "out": 160
            },
            "receiptId": null,
            "returnId": null,
            "employeeName": null,
            "type": "CORRECTION",
            "childTransactions": []
        },
        {
            "title": "Korekta punktów",
            "date": "2020-10-12T09:13:24",
            "points": {
                "in": 160,
                "out": null
            },
            "receiptId": null,
            "returnId": null,
            "employeeName": null,
            "type": "CORRECTION",
            "childTransactions": []
        },
        {
            "title": "Korekta punktów",
            "date": "2020-10-08T15:55:43",
            "points": {
                "in": 160,
                "out": null
            },
            "receiptId": null,
            "returnId": null,
            "employeeName": null,
            "type": "CORRECTION",
            "childTransactions": []
        },
        {
            "title": "Korekta punktów",
            "date": "2020-08-11T11:10:39",
            "points": {
                "in": 120,
                "out": null
            },
            "receiptId": null,
            "returnId": null,
            "employeeName": null,
            "type": "CORRECTION",
            "childTransactions": []
        },
        {
            "title": "Punkty powitalne",
            "date": "2020-01-07T14:15:48",
            "points": {
                "in": 100,
                "out": null
            },
            "receiptId": null,
            "returnId": null,
            "employeeName": null,
            "type": "WELCOME_POINTS",
            "childTransactions": []
        }
    ],
    "links": {
        "previous": "/api/loyalty-points/transactions?skip=0&limit=15",
        "next": null
    }
}
""".trimIndent()

/*
 * Holds two receipt payloads as raw JSON text in top-level string constants. The first has its
 * names, address and identifiers masked. The second keeps full values and adds per-item discounts,
 * a salon block and an employee name. Both strings keep their amounts consistent, so item totals,
 * tax groups and the overall total agree.
 */
package pl.melrinex.transaction_api.sample

/**
 * The masked amounts still add up: item totals 140.99 + 0 + 0 + 14 give the 154.99 gross used in
 * both taxes and total, and the single 23% group splits it into 126.01 net plus 28.98 tax.
 * trimIndent drops the leading and trailing blank lines and the shared indentation, so the string
 * starts at the opening brace.
 */
val receiptMaskedJson =
"""
   {
    "date": "2021-05-10T00:00:00",
    "brand": "Example Brand",
    "barcode": "000000000",
    "company": {
        "name": "Example Holding",
        "nip": "000-00-00-000",
        "location": {
            "address": [
                "**. ******* **"
            ],
            "postcode": "**-***",
            "city": "*******"
        }
    },
    "items": [
        {
            "name": "******************",
            "quantity": 1,
            "unitGrossPrice": 140.99,
            "totalGrossPrice": 140.99,
            "taxRate": 23,
            "taxCode": "A"
        },
        {
            "name": "******************",
            "quantity": 1,
            "unitGrossPrice": 0,
            "totalGrossPrice": 0,
            "taxRate": 23,
            "taxCode": "A"
        },
        {
            "name": "******************",
            "quantity": 1,
            "unitGrossPrice": 0,
            "totalGrossPrice": 0,
            "taxRate": 23,
            "taxCode": "A"
        },
        {
            "name": "*********",
            "quantity": 1,
            "unitGrossPrice": 14,
            "totalGrossPrice": 14,
            "taxRate": 23,
            "taxCode": "A"
        }
    ],
    "taxes": [
        {
            "taxRate": 23,
            "taxCode": "A",
            "netPrice": 126.01,
            "grossPrice": 154.99,
            "taxAmount": 28.98
        }
    ],
    "total": {
        "grossPrice": 154.99,
        "taxAmount": 28.98
    },
    "receipt": {
        "id": "000000000000000000",
        "barcode": "000000000"
    }
}
""".trimIndent()

/**
 * Each item here carries a discountAmount with a currency and a campaignName, and totalGrossPrice
 * is the unit price less that discount, so 135 − 67.5 gives 67.5. The totals 67.5 + 12.5 + 12.5
 * give the 92.5 gross, which splits into 75.2 net plus 17.3 tax. The returns field is an empty
 * array rather than absent.
 */
val receiptSampleJson =
"""
{
  "date": "2021-12-17T17:27:07",
  "items": [
    {
      "name": "Pedicure Żelowy Gel Color by OPI/ hybrydowy SPN NAILS",
      "quantity": 1,
      "unitGrossPrice": 135,
      "totalGrossPrice": 67.5,
      "taxRate": 23,
      "taxCode": "A",
      "discountAmount": {
        "value": 67.5,
        "currency": "PLN"
      },
      "campaignName": "Kampania VIP 50%"
    },
    {
      "name": "Henna",
      "quantity": 1,
      "unitGrossPrice": 25,
      "totalGrossPrice": 12.5,
      "taxRate": 23,
      "taxCode": "A",
      "discountAmount": {
        "value": 12.5,
        "currency": "PLN"
      },
      "campaignName": "Kampania VIP 50%"
    },
    {
      "name": "Regulacja brwi",
      "quantity": 1,
      "unitGrossPrice": 25,
      "totalGrossPrice": 12.5,
      "taxRate": 23,
      "taxCode": "A",
      "discountAmount": {
        "value": 12.5,
        "currency": "PLN"
      },
      "campaignName": "Kampania VIP 50%"
    }
  ],
  "taxes": [
    {
      "taxRate": 23,
      "taxCode": "A",
      "netPrice": 75.2,
      "grossPrice": 92.5,
      "taxAmount": 17.3
    }
  ],
  "company": {
    "name": "Example Holding",
    "nip": "123-45-67-890",
    "location": {
      "address": [
        "Example Street 1"
      ],
      "postcode": "00-001",
      "city": "Warszawa"
    }
  },
  "salon": {
    "id": "M72",
    "name": "Sample Salon",
    "location": {
      "address": [
        "Sample Avenue 2"
      ],
      "postcode": "00-002",
      "city": "Warszawa"
    }
  },
  "brand": "Example Brand",
  "barcode": "20214401029427",
  "total": {
    "grossPrice": 92.5,
    "taxAmount": 17.3
  },
  "returns": [],
  "employeeName": "Anna K."
}
""".trimIndent()

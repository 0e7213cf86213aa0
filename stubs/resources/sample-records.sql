-- Stand-in for the records the rest of the ERP would have entered; loaded into each company's
-- database after Hibernate creates the schema. One statement per ';', comments with '--'.
-- Passwords are stored as BB2JCE encrypts them (key of bb.properties).

-- ==== vendor portal: vendors, users, purchase orders, PO and RFQ messages
-- vendors V100 (vuser1/vendor1, vuser3/secret: only for the password reset test), V200 (vuser2/vendor2), V300 (no user)
insert into CustomerAddressInfo (addressId, name) values ('V100', 'Vendor One Inc.');
insert into CustomerAddressInfo (addressId, name) values ('V200', 'Vendor Two Ltd.');
insert into CustomerAddressInfo (addressId, name) values ('V300', 'Vendor Three Co.');
insert into VendorGroupUser (userName, password, vendorId) values ('vuser1', '8Q+hGTRL+3Jo6obsZ/TwMw==', 'V100');
insert into VendorGroupUser (userName, password, vendorId) values ('vuser2', 'WNFnb0euHdvFUNBJfXHx7g==', 'V200');
insert into VendorGroupUser (userName, password, vendorId) values ('vuser3', 'a5SFiYEVP/uJa0wvKjq6kw==', 'V100');

insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO1001', 'V100', 'SO-501', '2024-03-01', '2024-03-04', 'Bob Buyer', 'OPEN', 'bolts and nuts');
insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO1002', 'V100', 'SO-502', '2024-03-10', '2024-03-12', 'Bob Buyer', 'OPEN', 'washers');
insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO1003', 'V100', 'SO-480', '2023-11-02', '2023-11-05', 'Bob Buyer', 'CLOSED', 'delivered');
insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO3001', 'V300', 'X-1', '2024-03-05', '2024-03-06', 'Ann Buyer', 'OPEN', 'other vendor');
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO1001', '1', 'B-100', 'Hex bolt M8', 'EA', 'OPEN', 100, 0, 0, '2024-04-01', 1.50, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO1001', '2', 'N-100', 'Hex nut M8', 'EA', 'OPEN', 200, 0, 0, '2024-04-01', 0.30, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO1002', '1', 'W-100', 'Washer M8', 'EA', 'OPEN', 500, 0, 0, '2024-04-15', 0.05, 0, 5, 'FEDEX', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO1003', '1', 'B-090', 'Hex bolt M6', 'EA', 'CLOSED', 50, 50, 0, '2023-12-01', 1.20, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO3001', '1', 'S-300', 'Spring', 'EA', 'OPEN', 10, 0, 0, '2024-04-10', 2.00, 0, 5, 'UPS', 0);

-- PO messages: VP1001 (respond), VP1002 (accept), VP1007, VP1008 (web beans) are changed by tests; VP1006 stays WAITING
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, comments) values
	('VP1001', 'PO1001', 'V100', '2024-03-02', 'WAITING', 'C1001', 'please confirm prices');
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, comments) values
	('VP1002', 'PO1002', 'V100', '2024-03-11', 'WAITING', 'C1002', 'please confirm');
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, comments) values
	('VP1003', 'PO1001', 'V100', '2024-02-20', 'PENDING', 'C1003', 'answered');
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, approvedBy, comments) values
	('VP1004', 'PO1003', 'V100', '2023-11-03', 'ACCEPTED', 'C1004', 'VUSER1', 'accepted');
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, comments) values
	('VP1005', 'PO1003', 'V100', '2023-11-01', 'REFUSED', 'C1005', 'refused');
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, comments) values
	('VP1006', 'PO1002', 'V100', '2024-03-12', 'WAITING', 'C1006', 'second notice');
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, comments) values
	('VP1007', 'PO1001', 'V100', '2024-03-13', 'WAITING', 'C1007', 'third notice');
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, comments) values
	('VP1008', 'PO1002', 'V100', '2024-03-14', 'WAITING', 'C1008', 'fourth notice');
insert into PoMessage (poMessageNumber, poNumber, vendorId, poMessageDate, status, validateCode, comments) values
	('VP3001', 'PO3001', 'V300', '2024-03-06', 'WAITING', 'C3001', 'other vendor');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1001', '1', 'PO1001', '1', 1.50, 0, 5, 'UPS', 0, 'bolts');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1001', '2', 'PO1001', '2', 0.30, 0, 5, 'UPS', 0, 'nuts');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1002', '1', 'PO1002', '1', 0.05, 0, 5, 'FEDEX', 0, 'washers');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1003', '1', 'PO1001', '1', 1.45, 0, 5, 'UPS', 2, 'bolts');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1004', '1', 'PO1003', '1', 1.20, 0, 5, 'UPS', 0, 'bolts');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1005', '1', 'PO1003', '1', 1.20, 0, 5, 'UPS', 0, 'bolts');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1006', '1', 'PO1002', '1', 0.05, 0, 5, 'FEDEX', 0, 'washers');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1007', '1', 'PO1001', '1', 1.50, 0, 5, 'UPS', 0, 'bolts');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP1008', '1', 'PO1002', '1', 0.05, 0, 5, 'FEDEX', 0, 'washers');
insert into PoMessageItem (poMessageNumber, itemNumber, purchaseOrderNumber, purchaseOrderItemNumber, costPerUnit, discount,
	taxRate, shipVia, delay, comments) values ('VP3001', '1', 'PO3001', '1', 2.00, 0, 5, 'UPS', 0, 'springs');

insert into RequestForQuote (rfqNumber, rfqDate, buyerName) values ('RFQ1001', '2024-03-01', 'Bob Buyer');
insert into RequestForQuote (rfqNumber, rfqDate, buyerName) values ('RFQ1002', '2024-01-10', 'Bob Buyer');
insert into RequestForQuoteItem (rfqNumber, itemNumber, partNumber, description, quantity, unit, dateRequired, costPerUnit,
	discount, taxRate, freight, shipVia, leadTime, delay) values ('RFQ1001', '1', 'G-100', 'Gear 40T', 20, 'EA', '2024-05-01', 12.00, 0, 5, 10, 'UPS', 14, 0);
insert into RequestForQuoteItem (rfqNumber, itemNumber, partNumber, description, quantity, unit, dateRequired, costPerUnit,
	discount, taxRate, freight, shipVia, leadTime, delay) values ('RFQ1001', '2', 'G-200', 'Gear 60T', 10, 'EA', '2024-05-01', 18.00, 0, 5, 10, 'UPS', 14, 0);
insert into RequestForQuoteItem (rfqNumber, itemNumber, partNumber, description, quantity, unit, dateRequired, costPerUnit,
	discount, taxRate, freight, shipVia, leadTime, delay) values ('RFQ1002', '1', 'P-100', 'Pulley', 5, 'EA', '2024-02-15', 30.00, 0, 5, 20, 'UPS', 21, 0);

-- RFQ messages: VR1001 (quote page, link ?a=acme&b=VR1001&c=R1001) and VR1002 (AMF update) are changed by tests
insert into RfqMessage (rfqMessageNumber, rfqNumber, vendorId, rfqMessageDate, status, validateCode, comments) values
	('VR1001', 'RFQ1001', 'V100', '2024-03-02', 'WAITING', 'R1001', 'please quote');
insert into RfqMessage (rfqMessageNumber, rfqNumber, vendorId, rfqMessageDate, status, validateCode, comments) values
	('VR1002', 'RFQ1001', 'V100', '2024-03-03', 'WAITING', 'R1002', 'please quote');
insert into RfqMessage (rfqMessageNumber, rfqNumber, vendorId, rfqMessageDate, status, validateCode, comments) values
	('VR1003', 'RFQ1002', 'V100', '2024-01-11', 'PENDING', 'R1003', 'quoted');
insert into RfqMessage (rfqMessageNumber, rfqNumber, vendorId, rfqMessageDate, status, validateCode, comments) values
	('VR1004', 'RFQ1002', 'V100', '2024-01-12', 'ACCEPTED', 'R1004', 'accepted');
insert into RfqMessage (rfqMessageNumber, rfqNumber, vendorId, rfqMessageDate, status, validateCode, comments) values
	('VR1005', 'RFQ1002', 'V100', '2024-01-13', 'REFUSED', 'R1005', 'refused');
insert into RfqMessage (rfqMessageNumber, rfqNumber, vendorId, rfqMessageDate, status, validateCode, comments) values
	('VR1006', 'RFQ1001', 'V100', '2024-03-04', 'WAITING', 'R1006', 'reminder');
insert into RfqMessage (rfqMessageNumber, rfqNumber, vendorId, rfqMessageDate, status, validateCode, comments) values
	('VR3001', 'RFQ1001', 'V300', '2024-03-02', 'WAITING', 'R3001', 'other vendor');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR1001', '1', 'RFQ1001', '1', 12.00, 0, 5, 10, 'UPS', 14, 0, 'gear 40T');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR1001', '2', 'RFQ1001', '2', 18.00, 0, 5, 10, 'UPS', 14, 0, 'gear 60T');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR1002', '1', 'RFQ1001', '1', 12.00, 0, 5, 10, 'UPS', 14, 0, 'gear 40T');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR1002', '2', 'RFQ1001', '2', 18.00, 0, 5, 10, 'UPS', 14, 0, 'gear 60T');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR1003', '1', 'RFQ1002', '1', 29.00, 0, 5, 20, 'UPS', 21, 0, 'pulley');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR1004', '1', 'RFQ1002', '1', 29.00, 0, 5, 20, 'UPS', 21, 0, 'pulley');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR1005', '1', 'RFQ1002', '1', 35.00, 0, 5, 20, 'UPS', 21, 0, 'pulley');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR1006', '1', 'RFQ1001', '1', 12.00, 0, 5, 10, 'UPS', 14, 0, 'gear 40T');
insert into RfqMessageItem (rfqMessageNumber, itemNumber, rfqNumber, rfqItemNumber, costPerUnit, discount, taxRate, freight,
	shipVia, leadTime, delay, comments) values ('VR3001', '1', 'RFQ1001', '1', 12.00, 0, 5, 10, 'UPS', 14, 0, 'gear 40T');

-- ==== vendor portal: NCRs, RTVs, packing receipts and boxes
-- V200's POs; sitQty = what the boxes of its OPEN receipts hold. Changed by tests: PO2003 and PR2001 (AMF add receipt,
-- receipt update), PO2004/PR2004 (AMF boxes and box items), PO2005/PR2005 (web bean); PO2001/PO2002 stay as they are.
insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO2001', 'V200', 'SO-2001', '2024-02-01', '2024-02-03', 'Ann Buyer', 'OPEN', 'brackets and plates');
insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO2002', 'V200', 'SO-2002', '2024-02-10', '2024-02-12', 'Ann Buyer', 'OPEN', 'spacers and clips');
insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO2003', 'V200', 'SO-2003', '2024-02-20', '2024-02-21', 'Ann Buyer', 'OPEN', 'rings and caps');
insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO2004', 'V200', 'SO-2004', '2024-02-25', '2024-02-26', 'Ann Buyer', 'OPEN', 'hinges');
insert into PurchaseOrder (poNumber, vendorId, vendorSO, poDate, acknowledgeDate, buyerName, status, comments) values
	('PO2005', 'V200', 'SO-2005', '2024-02-28', '2024-03-01', 'Ann Buyer', 'OPEN', 'latches');
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2001', '1', 'P-201', 'Bracket steel', 'EA', 'OPEN', 100, 20, 30, '2024-03-15', 4.00, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2001', '2', 'P-202', 'Plate 5mm', 'EA', 'OPEN', 50, 0, 15, '2024-03-15', 9.00, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2001', '3', 'P-203', 'Pin 6mm', 'EA', 'CLOSED', 40, 40, 0, '2024-02-20', 0.50, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2002', '1', 'P-204', 'Spacer', 'EA', 'OPEN', 60, 0, 0, '2024-03-20', 0.80, 0, 5, 'FEDEX', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2002', '2', 'P-205', 'Clip', 'EA', 'OPEN', 10, 0, 10, '2024-03-20', 0.20, 0, 5, 'FEDEX', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2003', '1', 'P-206', 'Ring 30mm', 'EA', 'OPEN', 30, 0, 0, '2024-03-25', 1.10, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2003', '2', 'P-207', 'Cap 30mm', 'EA', 'OPEN', 20, 0, 0, '2024-03-25', 0.90, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2004', '1', 'P-208', 'Hinge', 'EA', 'OPEN', 25, 0, 5, '2024-03-28', 2.50, 0, 5, 'UPS', 0);
insert into PurchaseOrderItem (purchaseOrderNumber, purchaseOrderItemNumber, partNumber, description, unit, status,
	quantityOrdered, quantityReceived, sitQty, dateRequired, costPerUnit, discount, taxRate, shipVia, delayDays) values
	('PO2005', '1', 'P-209', 'Latch', 'EA', 'OPEN', 50, 0, 8, '2024-03-30', 3.00, 0, 5, 'UPS', 0);

-- packing receipts: PR2001, PR2003, PR2004, PR2005 OPEN, PR2002 RECEIVED (V200); PR1001 RECEIVED (V100)
insert into PfReceiver (prNumber, vendorId, prDate, status, shippedVia, tracking) values ('PR1001', 'V100', '2023-11-20', 'RECEIVED', 'UPS', '1Z100');
insert into PfReceiver (prNumber, vendorId, prDate, status, shippedVia, tracking) values ('PR2001', 'V200', '2024-03-01', 'OPEN', 'UPS', '1Z201');
insert into PfReceiver (prNumber, vendorId, prDate, status, shippedVia, tracking) values ('PR2002', 'V200', '2024-02-15', 'RECEIVED', 'FEDEX', '7702');
insert into PfReceiver (prNumber, vendorId, prDate, status, shippedVia, tracking) values ('PR2003', 'V200', '2024-03-05', 'OPEN', 'FEDEX', '7703');
insert into PfReceiver (prNumber, vendorId, prDate, status, shippedVia, tracking) values ('PR2004', 'V200', '2024-03-06', 'OPEN', 'UPS', '1Z204');
insert into PfReceiver (prNumber, vendorId, prDate, status, shippedVia, tracking) values ('PR2005', 'V200', '2024-03-07', 'OPEN', 'UPS', '1Z205');
insert into PfReceiverItem (prNumber, prItemNumber, poNumber, poItemNumber, invoiceNumber, shipDate, comments) values
	('PR1001', '1', 'PO1003', '1', 'INV-100', '2023-11-20', 'complete');
insert into PfReceiverItem (prNumber, prItemNumber, poNumber, poItemNumber, invoiceNumber, shipDate, comments) values
	('PR2001', '1', 'PO2001', '1', 'INV-201', '2024-03-01', 'partial shipment');
insert into PfReceiverItem (prNumber, prItemNumber, poNumber, poItemNumber, invoiceNumber, shipDate, comments) values
	('PR2001', '2', 'PO2001', '2', 'INV-201', '2024-03-01', null);
insert into PfReceiverItem (prNumber, prItemNumber, poNumber, poItemNumber, invoiceNumber, shipDate, comments) values
	('PR2002', '1', 'PO2001', '3', 'INV-202', '2024-02-15', 'inspected, accepted');
insert into PfReceiverItem (prNumber, prItemNumber, poNumber, poItemNumber, invoiceNumber, shipDate, comments) values
	('PR2003', '1', 'PO2002', '2', 'INV-203', '2024-03-05', null);
insert into PfReceiverItem (prNumber, prItemNumber, poNumber, poItemNumber, invoiceNumber, shipDate, comments) values
	('PR2004', '1', 'PO2004', '1', 'INV-204', '2024-03-06', null);
insert into PfReceiverItem (prNumber, prItemNumber, poNumber, poItemNumber, invoiceNumber, shipDate, comments) values
	('PR2005', '1', 'PO2005', '1', 'INV-205', '2024-03-07', null);
insert into PrPackingBox (prNumber, packingBoxNumber, dimension, grossWeight, netWeight, weightUnit, status) values ('PR1001', 1, '40x30x20', 26, 25, 'KG', 'CLOSED');
insert into PrPackingBox (prNumber, packingBoxNumber, dimension, grossWeight, netWeight, weightUnit, status) values ('PR2001', 1, '60x40x40', 32, 30, 'KG', 'CLOSED');
insert into PrPackingBox (prNumber, packingBoxNumber, dimension, grossWeight, netWeight, weightUnit, status) values ('PR2001', 2, '40x30x30', 11, 10, 'KG', 'OPEN');
insert into PrPackingBox (prNumber, packingBoxNumber, dimension, grossWeight, netWeight, weightUnit, status) values ('PR2001', 3, '40x30x30', 1, 0, 'KG', 'OPEN');
insert into PrPackingBox (prNumber, packingBoxNumber, dimension, grossWeight, netWeight, weightUnit, status) values ('PR2002', 1, '30x20x10', 5, 4, 'KG', 'CLOSED');
insert into PrPackingBox (prNumber, packingBoxNumber, dimension, grossWeight, netWeight, weightUnit, status) values ('PR2003', 1, '30x20x10', 2, 2, 'KG', 'OPEN');
insert into PrPackingBox (prNumber, packingBoxNumber, dimension, grossWeight, netWeight, weightUnit, status) values ('PR2004', 1, '50x40x30', 14, 13, 'LB', 'OPEN');
insert into PrPackingBox (prNumber, packingBoxNumber, dimension, grossWeight, netWeight, weightUnit, status) values ('PR2005', 1, '50x40x30', 25, 24, 'LB', 'OPEN');
insert into PrPackingBoxItem (prNumber, packingBoxNumber, poNumber, poItemNumber, quantity) values ('PR1001', 1, 'PO1003', '1', 50);
insert into PrPackingBoxItem (prNumber, packingBoxNumber, poNumber, poItemNumber, quantity) values ('PR2001', 1, 'PO2001', '1', 20);
insert into PrPackingBoxItem (prNumber, packingBoxNumber, poNumber, poItemNumber, quantity) values ('PR2001', 1, 'PO2001', '2', 15);
insert into PrPackingBoxItem (prNumber, packingBoxNumber, poNumber, poItemNumber, quantity) values ('PR2001', 2, 'PO2001', '1', 10);
insert into PrPackingBoxItem (prNumber, packingBoxNumber, poNumber, poItemNumber, quantity) values ('PR2002', 1, 'PO2001', '3', 40);
insert into PrPackingBoxItem (prNumber, packingBoxNumber, poNumber, poItemNumber, quantity) values ('PR2003', 1, 'PO2002', '2', 10);
insert into PrPackingBoxItem (prNumber, packingBoxNumber, poNumber, poItemNumber, quantity) values ('PR2004', 1, 'PO2004', '1', 5);
insert into PrPackingBoxItem (prNumber, packingBoxNumber, poNumber, poItemNumber, quantity) values ('PR2005', 1, 'PO2005', '1', 8);

-- NCRs and RTVs: V200 has OPEN and CLOSED NCRs, RTV items OPEN and SHIPPED; V100 one of each
insert into NonConformanceReport (ncrNumber, vendorId, ncrDate, poNumber, partNumber, partDescription, qtyInspected, qtyRejected,
	qtyScraped, defectDescription, status, rtvNumber) values
	('NCR2001', 'V200', '2024-02-18', 'PO2001', 'P-201', 'Bracket steel', 20, 3, 1, 'holes out of position', 'OPEN', 'RTV2001');
insert into NonConformanceReport (ncrNumber, vendorId, ncrDate, poNumber, partNumber, partDescription, qtyInspected, qtyRejected,
	qtyScraped, defectDescription, status, rtvNumber) values
	('NCR2002', 'V200', '2024-02-19', 'PO2001', 'P-203', 'Pin 6mm', 40, 2, 0, 'diameter over tolerance', 'OPEN', 'RTV2001');
insert into NonConformanceReport (ncrNumber, vendorId, ncrDate, poNumber, partNumber, partDescription, qtyInspected, qtyRejected,
	qtyScraped, defectDescription, status, rtvNumber) values
	('NCR2003', 'V200', '2024-01-10', 'PO2001', 'P-201', 'Bracket steel', 10, 1, 1, 'scratched surface', 'CLOSED', null);
insert into NonConformanceReport (ncrNumber, vendorId, ncrDate, poNumber, partNumber, partDescription, qtyInspected, qtyRejected,
	qtyScraped, defectDescription, status, rtvNumber) values
	('NCR1001', 'V100', '2023-11-21', 'PO1003', 'B-090', 'Hex bolt M6', 50, 5, 0, 'thread damaged', 'OPEN', 'RTV1001');
insert into ReturnToVendor (rtvNumber, vendorId, rtvDate, buyer, status) values ('RTV2001', 'V200', '2024-02-20', 'Ann Buyer', 'OPEN');
insert into ReturnToVendor (rtvNumber, vendorId, rtvDate, buyer, status) values ('RTV2002', 'V200', '2024-01-12', 'Ann Buyer', 'CLOSED');
insert into ReturnToVendor (rtvNumber, vendorId, rtvDate, buyer, status) values ('RTV1001', 'V100', '2023-11-22', 'Bob Buyer', 'OPEN');
insert into ReturnToVendorItem (returnToVendorNumber, returnToVendorItemNumber, partNumber, description, ncrNumber, poNumber,
	quantity, dateRequired, status) values ('RTV2001', '1', 'P-201', 'Bracket steel', 'NCR2001', 'PO2001', 2, '2024-03-10', 'OPEN');
insert into ReturnToVendorItem (returnToVendorNumber, returnToVendorItemNumber, partNumber, description, ncrNumber, poNumber,
	quantity, dateRequired, status) values ('RTV2001', '2', 'P-203', 'Pin 6mm', 'NCR2002', 'PO2001', 2, '2024-03-10', 'SHIPPED');
insert into ReturnToVendorItem (returnToVendorNumber, returnToVendorItemNumber, partNumber, description, ncrNumber, poNumber,
	quantity, dateRequired, status) values ('RTV2002', '1', 'P-201', 'Bracket steel', 'NCR2003', 'PO2001', 1, '2024-01-20', 'SHIPPED');
insert into ReturnToVendorItem (returnToVendorNumber, returnToVendorItemNumber, partNumber, description, ncrNumber, poNumber,
	quantity, dateRequired, status) values ('RTV1001', '1', 'B-090', 'Hex bolt M6', 'NCR1001', 'PO1003', 5, '2023-12-01', 'OPEN');

-- ==== time cards: company settings, employees, work orders, time cards
-- each company's database holds the settings of both; acme allows one open job per employee
INSERT INTO CompanySettings (company, empMultiJobAllowed, logo) VALUES ('acme', FALSE, X'89504E470D0A1A0A0000000D49484452000000020000000108020000007B40E8DD0000000D49444154789C63F8CF0004FF01070001FFE2239E590000000049454E44AE426082');
INSERT INTO CompanySettings (company, empMultiJobAllowed, logo) VALUES ('globex', TRUE, X'89504E470D0A1A0A0000000D49484452000000020000000108020000007B40E8DD0000000D49444154789C63F8CF0004FF01070001FFE2239E590000000049454E44AE426082');
INSERT INTO EmployeeCard (employeeId, employeeName, department) VALUES ('E100', 'Ann Turner', 'MACH');
INSERT INTO EmployeeCard (employeeId, employeeName, department) VALUES ('E200', 'Bob Miller', NULL);
INSERT INTO EmployeeCard (employeeId, employeeName, department) VALUES ('E300', 'Carla Reyes', NULL);
INSERT INTO WorkCenter (workCenter, department) VALUES ('WC10', 'MACH');
INSERT INTO WorkCenter (workCenter, department) VALUES ('WC20', 'MACH');
INSERT INTO WorkCenter (workCenter, department) VALUES ('WC30', 'WELD');
INSERT INTO WorkOrderItem (workOrderNumber, workOrderItemNumber, description) VALUES ('WO1001', '1', 'Shaft 40mm');
INSERT INTO WorkOrderItem (workOrderNumber, workOrderItemNumber, description) VALUES ('WO1001', '2', 'Flange');
INSERT INTO WorkOrderItem (workOrderNumber, workOrderItemNumber, description) VALUES ('WO1002', '1', 'Bracket');
INSERT INTO WorkOrderWorkInstructionSequence (workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, finished) VALUES ('WO1001', '1', '10', 'WC10', FALSE);
INSERT INTO WorkOrderWorkInstructionSequence (workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, finished) VALUES ('WO1001', '1', '20', 'WC20', FALSE);
INSERT INTO WorkOrderWorkInstructionSequence (workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, finished) VALUES ('WO1001', '2', '10', 'WC10', FALSE);
INSERT INTO WorkOrderWorkInstructionSequence (workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, finished) VALUES ('WO1002', '1', '10', 'WC30', FALSE);
INSERT INTO WorkOrderWorkInstructionSequence (workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, finished) VALUES ('WO1002', '1', '20', 'WC30', TRUE);
-- open time cards
INSERT INTO WorkOrderTimeCard (employeeId, workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, status, timeOn, quantity, rejectQty, finished) VALUES ('E100', 'WO1001', '1', '10', 'WC10', 'RUN', DATEADD('HOUR', -1, CURRENT_TIMESTAMP), 3, 0, FALSE);
INSERT INTO WorkOrderTimeCard (employeeId, workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, status, timeOn, quantity, rejectQty, finished) VALUES ('E300', 'WO1002', '1', '10', 'WC30', 'SETUP', DATEADD('HOUR', -2, CURRENT_TIMESTAMP), NULL, NULL, FALSE);
-- closed time cards: today, three days ago, 200 days ago
INSERT INTO WorkOrderItemTimeDetail (employeeId, workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, timeOn, timeOff, hours, qty, reject, wcActivity, description) VALUES ('E100', 'WO1001', '1', '10', 'WC10', DATEADD('MINUTE', -90, CURRENT_TIMESTAMP), CURRENT_TIMESTAMP, 1.50, 12, 1, 'RUN', 'Shaft 40mm');
INSERT INTO WorkOrderItemTimeDetail (employeeId, workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, timeOn, timeOff, hours, qty, reject, wcActivity, description) VALUES ('E100', 'WO1002', '1', '10', 'WC30', DATEADD('HOUR', -74, CURRENT_TIMESTAMP), DATEADD('HOUR', -72, CURRENT_TIMESTAMP), 2.00, 20, 0, 'SETUP', 'Bracket');
INSERT INTO WorkOrderItemTimeDetail (employeeId, workOrderNumber, workOrderItemNumber, workInstructionSequence, workCenter, timeOn, timeOff, hours, qty, reject, wcActivity, description) VALUES ('E100', 'WO1001', '2', '10', 'WC10', DATEADD('HOUR', -4804, CURRENT_TIMESTAMP), DATEADD('HOUR', -4800, CURRENT_TIMESTAMP), 4.00, 30, 2, 'RUN', 'Flange');

-- ==== quality group and document store
-- quality-group user qguser / qgpass of customer address 501
INSERT INTO QualityGroup (addId, userName, password) VALUES (501, 'qguser', 'iRb4vEH/UgGUuVSuOrStvA==');
-- part certificates; files in the FTP store at /{company}/certificates/{certificateNumber}/{ii}.{extension}
INSERT INTO PartCertificateVO (ii, certificateNumber, certificateDescription, docLength, extension, docName) VALUES
 (7001, 'MC-2023-118', 'Mill certificate, 6061-T6 bar stock', 603, 'pdf', 'MillCert_MC-2023-118'),
 (7002, 'CC-2023-044', 'Certificate of conformance, bearing 6204', 613, 'pdf', 'CoC_CC-2023-044');
INSERT INTO SerialNumber (company, serialNumber, partNumber, description) VALUES
 ('acme', 'SN-10001', 'PA-2000', 'Pump assembly 2 in.'),
 ('globex', 'SN-10001', 'PA-2000', 'Pump assembly 2 in.');
INSERT INTO SerialNumberItem (id, company, serialNumber, itemNumber, partNumber, description, controlNumber) VALUES
 (1, 'acme', 'SN-10001', 1, 'SH-100', 'Drive shaft', 7001),
 (2, 'acme', 'SN-10001', 2, 'BR-6204', 'Ball bearing', 7002),
 (3, 'globex', 'SN-10001', 1, 'SH-100', 'Drive shaft', 7001),
 (4, 'globex', 'SN-10001', 2, 'BR-6204', 'Ball bearing', 7002);
-- document users: docuser / docpass with the document roles, docviewer / docpass without them
INSERT INTO SystemUser (userName, password) VALUES
 ('docuser', 'tb0n8IISfWrA8YqaUIIhzQ=='),
 ('docviewer', 'tb0n8IISfWrA8YqaUIIhzQ==');
INSERT INTO UserRole (id, userName, roleName) VALUES
 (1, 'docuser', 'UPLOAD_DOCUMENT'),
 (2, 'docuser', 'DOWNLOAD_DOCUMENT'),
 (3, 'docuser', 'UPLOAD_ENG_DRAWING'),
 (4, 'docuser', 'DOWNLOAD_ENG_DRAWING');
